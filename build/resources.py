#!/usr/bin/env python3
"""Writes OUT/values/public.xml and OUT/values/ids.xml so that aapt gives every resource the id that the
app's resource-id classes name (com.obvivex.video.ViewIds, LayoutResources, ... and
com.zaltatro.fanxing.core.R). Only resources that src/main/res defines are made public (aapt refuses a
public name with no resource); every view id is declared. Usage: resources.py OUT"""
import os, re, sys
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, 'src/main/java')
RES = os.path.join(ROOT, 'src/main/res')
CLASSES = {'ViewIds': 'id', 'LayoutResources': 'layout', 'DrawableIds': 'drawable', 'ResourceIds': 'string',
           'StringResources': 'array', 'ColorRes': 'color', 'DimenResources': 'dimen', 'AttrRes': 'attr',
           'StyleRes': 'style', 'AnimResources': 'anim', 'BoolRes': 'bool', 'IntRes': 'integer',
           'MenuResources': 'menu', 'RawResources': 'raw'}
FIELD = re.compile(r'public\s+static\s+final\s+int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')
NESTED = re.compile(r'(?:public\s+)?(?:static\s+)?(?:final\s+)?class\s+(\w+)\s*\{')


def declared():
    """(type, field name) -> id, from the id classes."""
    ids = {}

    def add(rtype, text):
        for name, value in FIELD.findall(text):
            ids.setdefault((rtype, name), int(value, 0))
    for cls, rtype in CLASSES.items():
        add(rtype, open(os.path.join(JAVA, 'com/obvivex/video', cls + '.java'), encoding='utf-8').read())
    core = os.path.join(JAVA, 'com/zaltatro/fanxing/core')
    for f in sorted(os.listdir(core)):
        if f.startswith('R$') and f.endswith('.java'):
            add(f[2:-5], open(os.path.join(core, f), encoding='utf-8').read())
    text = open(os.path.join(core, 'R.java'), encoding='utf-8').read()
    parts = NESTED.split(text)
    for i in range(2, len(parts), 2):
        add(parts[i - 1], parts[i])
    return ids


def defined():
    """type -> {java field name: resource name} for what src/main/res holds."""
    out = {}

    def put(rtype, name):
        out.setdefault(rtype, {})[name.replace('.', '_')] = name
    if not os.path.isdir(RES):
        return out
    for d in sorted(os.listdir(RES)):
        kind = d.split('-')[0]
        folder = os.path.join(RES, d)
        for f in sorted(os.listdir(folder)):
            if kind != 'values':
                put('drawable' if kind == 'mipmap' else kind, f.split('.')[0])
                continue
            for el in ET.parse(os.path.join(folder, f)).getroot():
                tag, name = el.tag, el.get('name')
                if name is None:
                    continue
                if tag == 'declare-styleable':
                    for attr in el:
                        if attr.tag == 'attr' and not attr.get('name').startswith('android:') \
                                and (attr.get('format') or len(attr)):
                            put('attr', attr.get('name'))
                    continue
                rtype = {'string-array': 'array', 'integer-array': 'array', 'item': el.get('type')}.get(tag, tag)
                if rtype:
                    put(rtype, name)
    return out


def main(out_dir):
    ids, have = declared(), defined()
    seen = {}
    for key, value in ids.items():
        if value in seen:
            sys.exit('resources.py: %s/%s and %s/%s share 0x%08x' % (key + seen[value] + (value,)))
        seen[value] = key
    publics, view_ids = [], []
    for (rtype, field), value in sorted(ids.items(), key=lambda kv: kv[1]):
        if rtype == 'id':
            view_ids.append(field)
            publics.append((rtype, field, value))
        elif field in have.get(rtype, {}):
            publics.append((rtype, have[rtype][field], value))
    values = os.path.join(out_dir, 'values')
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for rtype, name, value in publics:
            f.write('    <public type="%s" name="%s" id="0x%08x" />\n' % (rtype, name, value))
        f.write('</resources>\n')
    with open(os.path.join(values, 'ids.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for name in view_ids:
            f.write('    <item type="id" name="%s" />\n' % name)
        f.write('</resources>\n')


if __name__ == '__main__':
    main(sys.argv[1])
